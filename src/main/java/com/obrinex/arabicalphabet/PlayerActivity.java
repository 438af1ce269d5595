/*
 * Shows one letter at a time, with its main and description images, its name and the images of its
 * neighbours, and lets the user step back and forth and play its sound. The start position and the
 * letter count arrive as intent extras from MainActivity. currentIndex then moves within 0 to
 * count - 1, and the neighbour indexes are recomputed after each step and clamped to that same
 * range. Images, names and sound file names are all looked up by index in the shared AlphabetData,
 * and one MediaPlayer is reused by onClickPlay until onDestroy releases it.
 */
package com.obrinex.arabicalphabet;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinex.arabicalphabet.data.AlphabetData;
import com.obrinex.arabicalphabet.constants.IntentExtras;

public class PlayerActivity extends Activity{

	Animation slideLeftAnimation,pushUpAnimation,slideRightAnimation,fadeAnimation;
	
	ImageView topMiddleImage, bottomImage, leftImage, rightImage;
	AlphabetData alphabetData;
	/**
	 * Index of the letter in the middle; previousIndex and nextIndex select the side images.
	 */
	int currentIndex = 0 ;
	int previousIndex = 0;
	int nextIndex = 0;
	/**
	 * Number of letters, read from the intent; it bounds every index here.
	 */
	int count = 0;
	TextView titleText; 
	
	private MediaPlayer	mediaPlayer;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		titleText = findViewById(R.id.txtTitle);
		Intent intent = getIntent();
		if(intent != null)
		{
			currentIndex = intent.getIntExtra(IntentExtras.EXTRA_POSITION, 0);
			count = intent.getIntExtra(IntentExtras.EXTRA_COUNT, 0);
		}
		// Neighbours are clamped, not wrapped: opening at position 0 of 28 gives previous 0 and
		// next 1, and position 27 gives previous 26 and next 27, so at either end the edge letter
		// also fills one side.
		previousIndex = currentIndex - 1;
		nextIndex = currentIndex + 1;
		
		if(previousIndex < 0 )
		{
			previousIndex = 0;
		}
		if(nextIndex >= count)
		{
			nextIndex = count-1;
		}
		
		alphabetData = AlphabetData.getInstance();
		
		topMiddleImage = findViewById(R.id.imgTopMiddle);
		topMiddleImage.setImageResource(alphabetData.getAlphaImage(currentIndex));
		
		bottomImage = findViewById(R.id.imgBottom);
		bottomImage.setImageResource(alphabetData.getAlphaDescImage(currentIndex));
		
		leftImage = findViewById(R.id.imgCircularLeft);
		leftImage.setImageResource(alphabetData.getAlphaImage(previousIndex));
		
		rightImage = findViewById(R.id.imgCircularRight);
		rightImage.setImageResource(alphabetData.getAlphaImage(nextIndex));
		
		titleText.setText(alphabetData.getLetterName(currentIndex));
		
		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
		slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
		pushUpAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
		slideRightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right);
		
		mediaPlayer = new MediaPlayer();
	}
	
	public void onClickYoutubes(View v)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://IPDCCdFR_dI"));
		startActivity(intent);
	}
	
	public void onClickPrevious(View v)
	{
		
		// At the first letter the index is put back to 0 and the method returns before any image
		// or animation changes, so the tap shows nothing.
		currentIndex = currentIndex - 1;
		
		if(currentIndex < 0)
		{
			currentIndex = 0;
			return;
		}
		// The tapped view fades while the middle image slides left and the description image
		// pushes up with the new content.
		v.startAnimation(fadeAnimation);
		topMiddleImage.setImageResource(alphabetData.getAlphaImage(currentIndex));
		
		topMiddleImage.startAnimation(slideLeftAnimation);
		
		bottomImage.setImageResource(alphabetData.getAlphaDescImage(currentIndex));
		
		bottomImage.startAnimation(pushUpAnimation);
		
		previousIndex = currentIndex - 1;
		nextIndex = currentIndex + 1;
		
		if(previousIndex < 0 )
		{
			previousIndex = 0;
		}
		
		if(nextIndex >= count)
		{
			nextIndex = count-1;
		}
		
		leftImage.setImageResource(alphabetData.getAlphaImage(previousIndex));
		rightImage.setImageResource(alphabetData.getAlphaImage(nextIndex));
		titleText.setText(alphabetData.getLetterName(currentIndex));
	}
	
	public void onClickNext(View v)
	{
		// Mirrors onClickPrevious: at the last letter the index stays at count - 1 and nothing is
		// redrawn; otherwise the middle image slides right.
		currentIndex = currentIndex + 1;
		if(currentIndex >= count )
		{
			currentIndex = count-1;
			return;
		}
		v.startAnimation(fadeAnimation);
		topMiddleImage.setImageResource(alphabetData.getAlphaImage(currentIndex));
		
		topMiddleImage.startAnimation(slideRightAnimation);
		
		bottomImage.setImageResource(alphabetData.getAlphaDescImage(currentIndex));
		
		bottomImage.startAnimation(pushUpAnimation);
		
		previousIndex = currentIndex - 1;
		nextIndex = currentIndex + 1;
		if(previousIndex < 0 )
		{
			previousIndex = 0;
		}
		if(nextIndex >= count)
		{
			nextIndex = count-1;
		}
		leftImage.setImageResource(alphabetData.getAlphaImage(previousIndex));
		rightImage.setImageResource(alphabetData.getAlphaImage(nextIndex));
		titleText.setText(alphabetData.getLetterName(currentIndex));
	}
	
	public void onClickPlay(View v)
	{
		String	sound;

		// get the sound from the given object
		sound = alphabetData.getLetterSound(currentIndex);

		// free the sound if already running
		try
		{
			// check the player status
			if (mediaPlayer.isPlaying())
			{
				// The player is replaced only while playing; otherwise reset returns it to an idle
				// state that accepts a new data source.
				mediaPlayer.stop();
				mediaPlayer.release();

				// reset the sound player
				mediaPlayer = new MediaPlayer();
			}

			// reset the player
			mediaPlayer.reset();

			// read the sound file from the assets and play the sound
			AssetFileDescriptor	descriptor	= getAssets().openFd(sound);

			mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());

			// The descriptor can be closed once setDataSource returns, because the player holds
			// its own reference to the file.
			descriptor.close();
			// prepare is synchronous, so start runs only after loading succeeds; any failure goes
			// to the catch and is only printed.
			mediaPlayer.prepare();
			mediaPlayer.setVolume(1f, 1f);
			mediaPlayer.start();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Exceptions from release are swallowed so they don't propagate out of onDestroy.
		try
		{
			mediaPlayer.release();
			mediaPlayer = null;
		} catch (Exception e)
		{

		}
	}

}
