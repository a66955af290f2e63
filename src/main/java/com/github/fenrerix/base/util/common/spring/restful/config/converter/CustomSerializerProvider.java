/*
 * Makes Jackson's per-serialization provider instances keep this subclass. Jackson calls
 * createInstance on a blueprint provider each time it writes a value, and this override returns a
 * CustomSerializerProvider. The example test asserts that both the converter's mapper and the
 * context's ObjectMapper report this type.
 */
package com.github.fenrerix.base.util.common.spring.restful.config.converter;

import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.fasterxml.jackson.databind.ser.SerializerFactory;

/**
 * 自定义的 SerializerProvider,每次序列化都由它创建实例
 *
 */
public class CustomSerializerProvider extends DefaultSerializerProvider {

    public CustomSerializerProvider() {
        super();
    }

    protected CustomSerializerProvider(SerializerProvider src, SerializationConfig config, SerializerFactory f) {
        super(src, config, f);
    }

    @Override
    public DefaultSerializerProvider createInstance(SerializationConfig config, SerializerFactory jsf) {
        // Passing this as src lets the new instance start from the blueprint's state under the
        // config and factory for this call; returning a plain DefaultSerializerProvider here would
        // drop the subclass for every write.
        return new CustomSerializerProvider(this, config, jsf);
    }

}
