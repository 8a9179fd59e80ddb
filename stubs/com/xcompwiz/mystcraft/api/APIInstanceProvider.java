// Stand-in for the Mystcraft 0.13 API: hands out the API parts by versioned name, such as "page-1".
package com.xcompwiz.mystcraft.api;

import com.xcompwiz.mystcraft.api.exception.APIUndefined;
import com.xcompwiz.mystcraft.api.exception.APIVersionRemoved;
import com.xcompwiz.mystcraft.api.exception.APIVersionUndefined;

public interface APIInstanceProvider {

    Object getAPIInstance(String api) throws APIUndefined, APIVersionUndefined, APIVersionRemoved;

    interface EntryPoint {

        APIInstanceProvider getProviderInstance();

    }

}
