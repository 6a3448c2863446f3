/*
 * Stand-in for the config library's ConfigData: a class whose fields are the options.
 */
package dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config;

public interface ConfigData {
}
