/*
 * Lists the letters, plays a letter's sound when its row's play button is pressed and opens
 * PlayerActivity when a row is tapped. onCreate gives the AlphabetAdapter this activity as its
 * SoundListener, sets this activity as the row click handler, and fills the adapter with
 * AlphabetData's letter names. playSound reuses one MediaPlayer field, which onDestroy releases.
 */
package com.obrinex.arabicalphabet;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obrinex.arabicalphabet.adapter.AlphabetAdapter;
import com.obrinex.arabicalphabet.adapter.SoundListener;
import com.obrinex.arabicalphabet.data.AlphabetData;
import com.obrinex.arabicalphabet.constants.IntentExtras;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener,
		SoundListener {

	ListView		listView;

	private MediaPlayer	mediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		listView = findViewById(R.id.list);

		// The activity is passed twice: as the Context used to inflate rows and as the
		// SoundListener that every play button calls back into.
		AlphabetAdapter adapter = new AlphabetAdapter(this, this);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(this);
		
		// set items
		adapter.setTitles(AlphabetData.getInstance().getLetterNames());

		adapter.notifyDataSetChanged();

		listView.setSelected(true);

		mediaPlayer = new MediaPlayer();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent(getApplicationContext(),
				PlayerActivity.class);
		
		intent.putExtra(IntentExtras.EXTRA_POSITION, position);
		// This is the number of titles in the adapter, and PlayerActivity uses it as the upper
		// bound when stepping through letters.
		intent.putExtra(IntentExtras.EXTRA_COUNT, parent.getCount());
		startActivity(intent);
	}

	@Override
	public final void playSound(int position)
	{
		String	sound;

		// get the sound from the given object
		sound = AlphabetData.getInstance().getLetterSound(position);

		// free the sound if already running
		try
		{
			// check the player status
			if (mediaPlayer.isPlaying())
			{
				// The player is stopped, released and replaced only while it is playing; an idle
				// player goes straight to reset so it can take a new data source.
				mediaPlayer.stop();
				mediaPlayer.release();
				
				// reset the sound player
				mediaPlayer = new MediaPlayer();
			}
				
			// reset the player
			mediaPlayer.reset();

			// read the sound file from the assets and play the sound
			AssetFileDescriptor	descriptor	= getAssets().openFd(sound);

			// The asset descriptor points into the app package, so the start offset and length are
			// needed to mark where the sound file lies.
			mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());

			descriptor.close();
			mediaPlayer.prepare();
			mediaPlayer.setVolume(1f, 1f);
			mediaPlayer.start();
		} catch (Exception e)
		{
			// Any failure, such as an asset name that can't be opened, is only printed, and no
			// sound plays.
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		try
		{
			mediaPlayer.release();
			mediaPlayer = null;
		} catch (Exception e)
		{
			
		}
	}
}
