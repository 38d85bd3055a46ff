// Stand-in for the host's channel parameters.
package com.zantai.game.sdk;

public class ZTSDKParams {
}
