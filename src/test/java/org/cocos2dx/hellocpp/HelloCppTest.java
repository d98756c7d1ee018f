/*
 * Robolectric tests that drive the HelloCpp activity through its lifecycle and check its content
 * views and the log lines written by the stubbed ad and analytics classes. logged() idles the main
 * looper before reading logs, so posted callbacks have run by then. moveBack31s() shifts a private
 * timestamp back in time to imitate a wait of more than 30 s without sleeping.
 */
package org.cocos2dx.hellocpp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.talrono.darkrunner2.TestCpp;
import java.lang.reflect.Field;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelloCppTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts from a freshly created
	 * activity.
	 */
	private final ActivityController<HelloCpp> game = Robolectric.buildActivity(HelloCpp.class).create();

	private View content(int index) {
		// Index 0 is expected to hold the game view and index 1 the banner layout.
		return ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(index);
	}

	private View banner() { return ((ViewGroup) content(1)).getChildAt(0); }

	private static long logged(String tag, String msg) {
		// Runs posted work first; for example, the stub banner posts onAdLoaded from loadAd.
		ShadowLooper.idleMainLooper();
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
	}

	/**
	 * Counts the lines the stub interstitial's show() logs for this ad unit.
	 */
	private static long shown() { return logged("Ads", "interstitial shows /6499/example/interstitial"); }

	private void moveBack31s(String field) throws Exception {
		Field f = HelloCpp.class.getDeclaredField(field);
		f.setAccessible(true);
		// Subtracting 31000 ms makes the stored time 31 s older, past the 30 s limit.
		f.setLong(game.get(), f.getLong(game.get()) - 31000);
	}

	@Test
	public void launchShowsGameViewAndHiddenBanner() {
		assertEquals(Cocos2dxGLSurfaceView.class, content(0).getClass());
		assertEquals(RelativeLayout.class, content(1).getClass());
		assertEquals(View.GONE, banner().getVisibility());
	}

	@Test
	public void startTracksAndShowsBannerOnceLoaded() {
		game.start().visible();
		assertEquals(1, logged("EasyTracker", "activityStart"));
		assertEquals(View.VISIBLE, banner().getVisibility());
	}

	@Test
	public void stopTracks() {
		game.start().stop();
		assertEquals(1, logged("EasyTracker", "activityStop"));
	}

	@Test
	public void resumeAfterLongPauseShowsInterstitial3sLater() throws Exception {
		game.start().resume().pause();
		moveBack31s("pauseTime");
		game.resume();
		Thread.sleep(3500);
		assertEquals(1, shown());
		// The shift comes before pause(), so the new pause is short and the count is expected to
		// stay 1.
		moveBack31s("pauseTime");
		game.pause().resume();
		Thread.sleep(3500);
		assertEquals(1, shown());
	}

	@Test
	public void gameAsksForInterstitialShownOnly30sAfterResume() throws Exception {
		game.start().resume();
		TestCpp.showInterstitial();
		assertEquals(0, shown());
		moveBack31s("lastResumeTime");
		TestCpp.showInterstitial();
		assertEquals(1, shown());
	}

	@Test
	public void gameAsksForBannerAtTopOrBottom() {
		for (int top = 0; top < 2; top++) {
			TestCpp.showBanner(top);
			int[] rules = ((RelativeLayout.LayoutParams) banner().getLayoutParams()).getRules();
			assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
			// With top=1 the rule is TRUE; with top=0 it is 0, and the bottom rule is the reverse.
			assertEquals(top * RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
			assertEquals((1 - top) * RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
			assertEquals(View.VISIBLE, banner().getVisibility());
		}
	}

	@Test
	public void purchaseReachesNativeSide() {
		TestCpp.inapp("cookies", 250);
		assertEquals(1, logged("cocos2dcpp", "inappSuccess 250"));
	}
}
