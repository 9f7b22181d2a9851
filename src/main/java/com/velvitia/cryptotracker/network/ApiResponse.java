package com.velvitia.cryptotracker.network;

import java.io.IOException;

import retrofit2.Response;

/**
 * The outcome of a network call: the HTTP code, the body of a successful call, or an error message.
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    /**
     * A null response, as passed when execute() threw, is an error with code 500.
     */
    public ApiResponse(Response<T> response) {
        if (response == null) {
            code = 500;
            body = null;
            errorMessage = "No response";
            return;
        }
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            if (message == null || message.trim().isEmpty()) {
                message = response.message();
            }
            body = null;
            errorMessage = message;
        }
    }

    public ApiResponse(int code, T body, String errorMessage) {
        this.code = code;
        this.body = body;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
