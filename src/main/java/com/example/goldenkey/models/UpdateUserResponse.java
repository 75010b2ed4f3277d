package com.example.goldenkey.models;

// The update-user / update-language response model; same shape as LoginResponse.
public class UpdateUserResponse extends LoginResponse {
}
