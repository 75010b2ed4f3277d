package com.example.goldenkey.models;

// The forget-password / send-OTP response: CheckModel's shape.
public class Check_Model extends CheckModel {
}
