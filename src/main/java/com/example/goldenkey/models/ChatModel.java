/*
 * Holds one chat message as ten private Strings read through getters; no code in the class sets
 * them.
 */
package com.example.goldenkey.models;

// The chat message model.
public class ChatModel {
    private String id;
    private String from_id;
    private String to_id;
    private String from;
    private String body;
    /**
     * created_at stays a String; no date parsing happens here.
     */
    private String created_at;
    private String image;
    /**
     * seen, deleted_from and deleted_to are Strings too, so whatever they hold must be compared as
     * text or parsed by the reader.
     */
    private String seen;
    private String deleted_from;
    private String deleted_to;

    public String getId() {
        return id;
    }

    public String getFrom_id() {
        return from_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public String getFrom() {
        return from;
    }

    public String getBody() {
        return body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getImage() {
        return image;
    }

    public String getSeen() {
        return seen;
    }

    public String getDeleted_from() {
        return deleted_from;
    }

    public String getDeleted_to() {
        return deleted_to;
    }
}
