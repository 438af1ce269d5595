/*
 * Records every MediaPlayer created during a test and names each data source after the asset's
 * start offset, so an assertion can tell which letter sound a player holds.
 */
package com.obrinex.arabicalphabet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Tells Robolectric's MediaPlayer a duration for every data source, names a data source by its
 * offset in the package, so that each asset has its own, and keeps every player created.
 */
final class Playback
{
	final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	Playback()
	{
		// Players are appended as they are created, so index 0 is the first player made in the
		// test.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Uses the same "offset " format as source(), so an expected source and a player's actual
		// source compare equal.
		DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
		// Gives every source a 1000 ms duration and no preparation delay, so any asset can be
		// prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static DataSource source(String asset) throws IOException
	{
		AssetFileDescriptor descriptor = RuntimeEnvironment.getApplication().getAssets().openFd(asset);
		descriptor.close();
		return DataSource.toDataSource("offset " + descriptor.getStartOffset());
	}

	/**
	 * Passes only if the player at that creation index is started and was given the named asset.
	 */
	void assertPlaying(int player, String asset) throws IOException
	{
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(player)).getState());
		assertEquals(source(asset), shadowOf(players.get(player)).getDataSource());
	}
}
