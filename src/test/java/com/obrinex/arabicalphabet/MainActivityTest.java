/*
 * Checks the letter list screen under Robolectric. It shows all 28 letters, each with its name and
 * images. A row's play button starts that letter's sound, and a second tap ends the first player
 * and starts a new one. An unreadable sound leaves the list usable. Tapping a row launches the
 * player with that index and the count, and every sound asset exists. Playback records each
 * MediaPlayer as it is created, so player indices count creations in order.
 */
package com.obrinex.arabicalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obrinex.arabicalphabet.constants.IntentExtras;
import com.obrinex.arabicalphabet.data.AlphabetData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Field initializers run before setUp, so the listeners are in place before the activity
	 * creates any player.
	 */
	private final Playback		playback	= new Playback();

	private MainActivity		activity;

	private ListView			list;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.list);
	}

	/**
	 * Builds a new row view from the adapter instead of reading a laid-out child, so any position
	 * works whether or not it is on screen.
	 */
	private View row(int position)
	{
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Returns the resource id the ImageView's drawable was loaded from, so images are compared by
	 * id.
	 */
	static int imageOf(View parent, int id)
	{
		return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listShowsEveryLetterInOrder()
	{
		AlphabetData data = AlphabetData.getInstance();
		assertEquals(28, list.getCount());
		for (int i = 0; i < 28; i++)
		{
			View row = row(i);
			assertEquals(data.getLetterName(i), ((TextView) row.findViewById(R.id.title)).getText().toString());
			assertEquals(data.getAlphaImage(i), imageOf(row, R.id.list_color_sample_image));
			assertEquals(data.getAlphaDescImage(i), imageOf(row, R.id.iv_des));
			assertEquals(R.drawable.btn_play, imageOf(row, R.id.btn_play));
		}
	}

	@Test
	public void playButtonPlaysTheRowsSoundAndASecondTapCutsItOff() throws IOException
	{
		// Row 4 is the fifth letter, which is why its sound is letter-05.mp3.
		row(4).findViewById(R.id.btn_play).performClick();
		playback.assertPlaying(0, "letter-05.mp3");

		row(4).findViewById(R.id.btn_play).performClick();
		// The second tap ends player 0 before a new player 1 is created for the same sound.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playback.players.get(0)).getState());
		playback.assertPlaying(1, "letter-05.mp3");
	}

	@Test
	public void anUnreadableSoundIsOnlyLoggedAndTheListStaysUsable() throws IOException
	{
		// Setting the first letter's source now throws, so the click must not let the failure
		// escape or block later taps.
		ShadowMediaPlayer.addException(Playback.source("letter-01.mp3"), new IOException("unreadable"));
		row(0).findViewById(R.id.btn_play).performClick();
		assertFalse(playback.players.get(0).isPlaying());

		row(1).findViewById(R.id.btn_play).performClick();
		playback.assertPlaying(0, "letter-02.mp3");
	}

	@Test
	public void tappingARowOpensThePlayerAtThatLetter()
	{
		// Unlike row(), this uses the laid-out child, because a real touch is dispatched at its
		// vertical middle.
		View row = list.getChildAt(2);
		float y = row.getTop() + row.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, y, 0));
		// Idling the main looper lets the list's posted click handling run before the started
		// intent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra(IntentExtras.EXTRA_POSITION, -1));
		assertEquals(28, started.getIntExtra(IntentExtras.EXTRA_COUNT, -1));
	}

	@Test
	public void everyLetterHasItsSoundAsset() throws IOException
	{
		for (int i = 0; i < 28; i++)
		{
			// openFd throws if an asset is missing, so the loop finishing shows all 28 sounds
			// exist.
			activity.getAssets().openFd(AlphabetData.getInstance().getLetterSound(i)).close();
		}
	}
}
