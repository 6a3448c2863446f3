/*
 * Stand-in for the config library's Config annotation: the file is config/NAME/FILE.json.
 */
package dev.lanmelix.shadowhunter22sconfiglibrary.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
    String name();

    String file();
}
