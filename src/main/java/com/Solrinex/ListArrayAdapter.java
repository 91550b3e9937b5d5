/*
 * Shows a list of news titles, each row with a matching picture, and downloads images from a URL.
 * getView inflates one row per title and compares the title with the hot-news titles at indices 0
 * to 9, fetched through a HotnewActivity instance. On a match it shows the preloaded bitmap from
 * HotnewActivity.IMG_News, or the imghot drawable when that entry's image text is empty. It reads
 * the static TXTMaterial.length_news, HotnewActivity.TXT_imgNews and IMG_News, so these need
 * entries for every index below length_news, up to ten. loadBitmap is a standalone static helper
 * that uses copy and closeStream to read a whole URL body into memory and decode it.
 */
package com.Solrinex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ListArrayAdapter extends ArrayAdapter<String> {
	/**
	 * Used only to look up titles by index through GET_HotnewTitle in getView.
	 */
	private HotnewActivity hotnewac = new HotnewActivity();
	
	private static final String TAG = "ERROR";
	/**
	 * 4096 bytes, used both as the stream buffer size and as the chunk size in copy.
	 */
	private static final int IO_BUFFER_SIZE = 4 * 1024;
	
	private final Context context;
	private final String[] values;
	/**
	 * values goes to the superclass so the row count equals the array length, and is kept here so
	 * getView can read titles by position.
	 */
	public ListArrayAdapter(Context context, String[] values) {
		super(context, R.layout.hotnew, values);
		this.context = context;		
		this.values = values;
	}
	
	/**
	 * A new row is inflated on every call, because convertView is not used, so no state carries
	 * over from a previous row.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.hotnew, parent, false);
		TextView textView = rowView.findViewById(R.id.label);		
		ImageView imageView = rowView.findViewById(R.id.logo);			
		
		textView.setText(values[position]);
		
		String s = values[position];	
		System.out.println("Positon"+s);			
		System.out.println("Get_length by  list="+TXTMaterial.length_news);
		
		// Each block reads index i only when length_news is above i. For example, with length_news
		// 3 only indices 0 to 2 are compared. If several titles are equal, the last matching block
		// sets the image. A row that matches none keeps the layout's own image.
		if(TXTMaterial.length_news > 0){			
			if (s.equals(hotnewac.GET_HotnewTitle(0))) {
				// An empty image text means the item has no picture, so the default drawable is
				// used. A null entry is not equal to "", so it takes the bitmap branch.
				if(!"".equals(HotnewActivity.TXT_imgNews[0])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[0]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		if(TXTMaterial.length_news > 1){			
			if (s.equals(hotnewac.GET_HotnewTitle(1))) {
				if(!"".equals(HotnewActivity.TXT_imgNews[1])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[1]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		if(TXTMaterial.length_news > 2){			
			if (s.equals(hotnewac.GET_HotnewTitle(2))) {
				if(!"".equals(HotnewActivity.TXT_imgNews[2])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[2]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		if(TXTMaterial.length_news > 3){			
			if (s.equals(hotnewac.GET_HotnewTitle(3))) {
				if(!"".equals(HotnewActivity.TXT_imgNews[3])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[3]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		if(TXTMaterial.length_news > 4){			
			if (s.equals(hotnewac.GET_HotnewTitle(4))) {
				if(!"".equals(HotnewActivity.TXT_imgNews[4])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[4]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		if(TXTMaterial.length_news > 5){			
			if (s.equals(hotnewac.GET_HotnewTitle(5))) {
				if(!"".equals(HotnewActivity.TXT_imgNews[5])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[5]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		if(TXTMaterial.length_news > 6){			
			if (s.equals(hotnewac.GET_HotnewTitle(6))) {
				if(!"".equals(HotnewActivity.TXT_imgNews[6])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[6]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		if(TXTMaterial.length_news > 7){			
			if (s.equals(hotnewac.GET_HotnewTitle(7))) {
				if(!"".equals(HotnewActivity.TXT_imgNews[7])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[7]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		if(TXTMaterial.length_news > 8){			
			if (s.equals(hotnewac.GET_HotnewTitle(8))) {
				if(!"".equals(HotnewActivity.TXT_imgNews[8])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[8]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		if(TXTMaterial.length_news > 9){			
			if (s.equals(hotnewac.GET_HotnewTitle(9))) {
				if(!"".equals(HotnewActivity.TXT_imgNews[9])){					
					imageView.setImageBitmap(HotnewActivity.IMG_News[9]);
				}else{
					imageView.setImageResource(R.drawable.imghot);
				}		
			}
		}
		
		return rowView;
	}
    
	//Function loadBitmap
	public static Bitmap loadBitmap(String url) {
	    // Returns null when opening or reading the URL throws IOException, and also when the bytes
	    // cannot be decoded into a bitmap.
	    Bitmap bitmap = null;
	    InputStream in = null;
	    BufferedOutputStream out = null;

	    try {
	        in = new BufferedInputStream(new URL(url).openStream(), IO_BUFFER_SIZE);

	        final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
	        out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
	        copy(in, out);
	        // The flush pushes up to 4096 buffered bytes into dataStream, so toByteArray sees the
	        // whole body.
	        out.flush();

	        final byte[] data = dataStream.toByteArray();
	        BitmapFactory.Options options = new BitmapFactory.Options();

	        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,options);
	    } catch (IOException e) {
	        Log.e(TAG, "Could not load Bitmap from: " + url);
	    } finally {
	        // Both streams are closed whether or not the download succeeded. Either may still be
	        // null if openStream threw, which closeStream allows.
	        closeStream(in);
	        closeStream(out);
	    }

	    return bitmap;
	}
	
	//Function closeStream
	private static void closeStream(Closeable stream) {
	    // A close error is logged rather than thrown, so closing the second stream still runs
	    // after the first one fails.
	    if (stream != null) {
	        try {
	            stream.close();
	        } catch (IOException e) {
	            android.util.Log.e(TAG, "Could not close stream", e);
	        }
	    }
	}

	//Function copy
	private static void copy(InputStream in, OutputStream out) throws IOException {
	    byte[] b = new byte[IO_BUFFER_SIZE];
	    int read;
	    // Reads until read returns -1 at end of stream. Only the first read bytes are written
	    // because the last chunk is usually shorter than the buffer.
	    while ((read = in.read(b)) != -1) {
	        out.write(b, 0, read);
	    }
	}
	
}
