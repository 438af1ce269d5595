/*
 * Binds each letter title to a list row showing its name, its main image, its description image
 * and a play button. Rows are recycled through a ViewHolder stored as the view's tag, and the row
 * count comes from the titles list given to setTitles.
 */
package com.obrinex.arabicalphabet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obrinex.arabicalphabet.R;
import com.obrinex.arabicalphabet.data.AlphabetData;

import java.util.ArrayList;

public final class AlphabetAdapter extends BaseAdapter
{
	
	SoundListener listener;

	ArrayList<String> titles = new ArrayList<String>();
	
	private LayoutInflater				inflater;
	
	public AlphabetAdapter(Context context, SoundListener listener)
	{
		
		inflater = LayoutInflater.from(context);
		this.listener = listener;
	}

	@Override
	public final int getCount()
	{
		// A null list passed to setTitles yields an empty list instead of a crash here.
		return titles == null ? 0 : titles.size();
	}

	public final void setTitles(ArrayList<String> titles)
	{
		// The list is kept by reference, not copied; notifyDataSetChanged must follow for the view
		// to refresh.
		this.titles = titles;
	}
	
	@Override
	public final Object getItem(int position)
	{
		return null;
	}

	@Override
	public final long getItemId(int position)
	{
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder	holder;

		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.alphabetlistrow, null);

			holder = new ViewHolder();
			holder.titleView = convertView.findViewById(R.id.title);
			holder.letterImage = convertView
					.findViewById(R.id.list_color_sample_image);
			holder.descriptionImage = convertView
					.findViewById(R.id.iv_des);
			holder.playButton = convertView
					.findViewById(R.id.btn_play);

			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// The listener is set again on every bind because a recycled row may now show another
		// position, and the old listener would play the wrong letter.
		holder.playButton
				.setOnClickListener(new PlayClickListener(this, position));

		String titleString = titles.get(position);
		
		holder.titleView.setText(titleString);
		// Images are looked up in AlphabetData by the same position, so titles must keep the same
		// order as its lists.
		holder.letterImage.setImageResource(AlphabetData.getInstance().getAlphaImage(position));
		
		holder.descriptionImage.setImageResource(AlphabetData.getInstance().getAlphaDescImage(position));
		

		return convertView;
	}
}
