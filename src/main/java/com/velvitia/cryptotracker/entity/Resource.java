package com.velvitia.cryptotracker.entity;

/**
 * Data with its loading status and, for an error, a message.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
