/*
 * Drives the player screen under Robolectric, opened by an intent with a letter index and a count
 * of 28. It checks the title and images for the current letter and both neighbours. Tapping a side
 * image steps one letter with set animations and stops at both ends. Play starts the current
 * letter's sound, and a second tap starts it again on a new player. The video button opens a view
 * intent. Images are compared by drawable resource id through MainActivityTest.imageOf.
 */
package com.obrinex.arabicalphabet;

import static com.obrinex.arabicalphabet.MainActivityTest.imageOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obrinex.arabicalphabet.constants.IntentExtras;
import com.obrinex.arabicalphabet.data.AlphabetData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest
{
	private final Playback	playback	= new Playback();

	/**
	 * setup() runs create, start and resume, so the screen is fully bound when the activity is
	 * returned.
	 */
	private static PlayerActivity open(int position)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
				.putExtra(IntentExtras.EXTRA_POSITION, position).putExtra(IntentExtras.EXTRA_COUNT, 28);
		return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
	}

	/**
	 * left and right are the letters the side images should show; where a neighbour is clamped at
	 * an end, callers pass the current index itself.
	 */
	private static void assertShows(Activity activity, int current, int left, int right)
	{
		AlphabetData data = AlphabetData.getInstance();
		// imageOf searches from the decor view, so any image in the window can be found.
		View screen = activity.getWindow().getDecorView();
		assertEquals(data.getLetterName(current), ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
		assertEquals(data.getAlphaImage(current), imageOf(screen, R.id.imgTopMiddle));
		assertEquals(data.getAlphaDescImage(current), imageOf(screen, R.id.imgBottom));
		assertEquals(data.getAlphaImage(left), imageOf(screen, R.id.imgCircularLeft));
		assertEquals(data.getAlphaImage(right), imageOf(screen, R.id.imgCircularRight));
	}

	/**
	 * Returns the first view whose text matches the string resource; with no match, get(0) throws
	 * IndexOutOfBoundsException.
	 */
	private static View button(Activity activity, int text)
	{
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	@Test
	public void opensAtTheChosenLetterWithItsNeighbours()
	{
		assertShows(open(9), 9, 8, 10);
	}

	@Test
	public void neighboursClampAtTheFirstAndLastLetter()
	{
		// At index 0 the left image repeats letter 0, and at 27 the right image repeats letter 27.
		assertShows(open(0), 0, 0, 1);
		assertShows(open(27), 27, 26, 27);
	}

	@Test
	public void neighbourImagesStepOneLetterWithTheAnimations()
	{
		PlayerActivity activity = open(9);
		View next = activity.findViewById(R.id.imgCircularRight);
		// Stepping right from 9 gives current 10 with neighbours 9 and 11.
		next.performClick();
		assertShows(activity, 10, 9, 11);
		assertSame(activity.fadeAnimation, next.getAnimation());
		assertSame(activity.slideRightAnimation, activity.topMiddleImage.getAnimation());
		assertSame(activity.pushUpAnimation, activity.bottomImage.getAnimation());

		activity.findViewById(R.id.imgCircularLeft).performClick();
		assertShows(activity, 9, 8, 10);
		assertSame(activity.slideLeftAnimation, activity.topMiddleImage.getAnimation());
	}

	@Test
	public void stepsBeforeTheFirstAndPastTheLastLetterChangeNothing()
	{
		PlayerActivity first = open(0);
		first.findViewById(R.id.imgCircularLeft).performClick();
		assertShows(first, 0, 0, 1);
		// No animation is set on a refused step, which shows the click was ignored rather than
		// replayed.
		assertNull(first.topMiddleImage.getAnimation());
		first.findViewById(R.id.imgCircularRight).performClick();
		assertShows(first, 1, 0, 2);

		PlayerActivity last = open(27);
		last.findViewById(R.id.imgCircularRight).performClick();
		assertShows(last, 27, 26, 27);
		assertNull(last.topMiddleImage.getAnimation());
		last.findViewById(R.id.imgCircularLeft).performClick();
		assertShows(last, 26, 25, 27);
	}

	@Test
	public void playPlaysTheLetterOnScreenAndASecondTapCutsItOff() throws IOException
	{
		PlayerActivity activity = open(3);
		// Opening at 3 and stepping right lands on 4, the fifth letter, so the expected sound is
		// letter-05.mp3.
		activity.findViewById(R.id.imgCircularRight).performClick();
		View play = button(activity, R.string.play);
		play.performClick();
		playback.assertPlaying(0, "letter-05.mp3");

		play.performClick();
		// The second tap ends player 0 before player 1 starts the same sound.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playback.players.get(0)).getState());
		playback.assertPlaying(1, "letter-05.mp3");
	}

	@Test
	public void videoOpensTheLettersVideo()
	{
		PlayerActivity activity = open(0);
		button(activity, R.string.video).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The data string is compared whole, so letter 0's video target must match exactly.
		assertEquals("vnd.youtube://IPDCCdFR_dI", started.getDataString());
	}
}
