// Stand-in for the Mystcraft 0.13 API: thrown when an API part cannot be handed out.
package com.xcompwiz.mystcraft.api.exception;

public class APIVersionRemoved extends Exception {

    public APIVersionRemoved(String message) {
        super(message);
    }

}
