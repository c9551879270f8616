// Stand-in for the Unity engine's player activity: the engine is not rebuilt here, so this is a
// plain Activity with nothing of its own, that lets the app start.
package com.unity3d.player;

import android.app.Activity;

/**
 * Its body is empty, so unlike Unity's activity it creates no player view and shows an empty
 * window.
 */
public class UnityPlayerActivity extends Activity {
}
