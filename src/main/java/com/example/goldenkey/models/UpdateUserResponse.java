package com.example.goldenkey.models;

// Stands in for the missing update-user / update-language response model; same shape as LoginResponse.
public class UpdateUserResponse extends LoginResponse {
}
