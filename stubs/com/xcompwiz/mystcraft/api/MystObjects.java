// Stand-in for the Mystcraft 0.13 API: where Mystcraft puts its API entry point in its preInit.
package com.xcompwiz.mystcraft.api;

public class MystObjects {

    public static APIInstanceProvider.EntryPoint entryPoint;

}
