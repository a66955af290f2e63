/*
 * Holds a request id with its list of invalid-data entries; Lombok generates accessors, equality
 * and both constructors.
 */
package com.github.fenrerix.base.util.common.request;

import java.beans.ConstructorProperties;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"requestId", "invalidData"})))
public class ErrListOut {
    private String requestId;
    private List<ErrData> invalidData;

}
