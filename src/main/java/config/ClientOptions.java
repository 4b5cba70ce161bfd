/*
 * Client option values; DEFAULT is the only one.
 */
package config;

/**
 * Client options.
 */
public final class ClientOptions {
    public enum Options {
        DEFAULT
    }
}
