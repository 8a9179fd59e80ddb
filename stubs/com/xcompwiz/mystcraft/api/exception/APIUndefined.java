// Stand-in for the Mystcraft 0.13 API: thrown when an API part cannot be handed out.
package com.xcompwiz.mystcraft.api.exception;

public class APIUndefined extends Exception {

    public APIUndefined(String message) {
        super(message);
    }

}
