/*
 * Stand-in for the config library's entry annotations.
 */
package dev.lanmelix.shadowhunter22sconfiglibrary.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface ConfigEntry {
    interface Gui {
        /** The option starts a new section of the config screen. */
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.FIELD)
        @interface Section {
        }
    }
}
