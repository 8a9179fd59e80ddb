// Stand-in for the Mystcraft 0.13 API: thrown when an API part cannot be handed out.
package com.xcompwiz.mystcraft.api.exception;

public class APIVersionUndefined extends Exception {

    public APIVersionUndefined(String message) {
        super(message);
    }

}
