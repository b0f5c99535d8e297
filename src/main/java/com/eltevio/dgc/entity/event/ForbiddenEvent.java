/*
 * An immutable event whose only value, the content of the auth_action header, is fixed when the
 * event is created.
 */
package com.eltevio.dgc.entity.event;

/**
 * Posted on EventBus when a reply carries an auth_action header.
 */
public class ForbiddenEvent {
    private final String authAction;

    public ForbiddenEvent(String authAction) {
        this.authAction = authAction;
    }

    public String getAuthAction() {
        return authAction;
    }
}
