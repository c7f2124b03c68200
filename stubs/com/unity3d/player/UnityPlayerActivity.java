// A plain stand-in for the game engine's player activity, which the engine supplies and which is not
// rebuilt here: it only shows the app's static splash, so that the launcher activity can start.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView splash = new ImageView(this);
		splash.setImageResource(getResources().getIdentifier("unity_static_splash", "drawable", getPackageName()));
		// The engine's activity sets its own player view here instead; in this stub the splash is
		// the only content, which LaunchTest reads back.
		setContentView(splash);
	}
}
