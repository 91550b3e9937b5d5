/*
 * Shows four image views and fills the first with a bitmap downloaded on a background thread.
 * loadBitmap opens the URL, streams the whole body into memory through copy, then decodes the
 * bytes. It returns null when reading fails or the data cannot be decoded. closeStream closes both
 * streams afterwards, whatever the outcome. The touch and click handlers are empty, and onTouch
 * returns false so touches are not consumed.
 */
package com.Solrinex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class Hotnew2Activity extends Activity  implements View.OnTouchListener,
View.OnClickListener  {
	
	private ImageView img1;
	private ImageView img2;
	private ImageView img3;
	private ImageView img4;

	private static final String TAG = "ERROR";

	/**
	 * 4096 bytes, used for both buffered streams and for each chunk in copy.
	 */
	private static final int IO_BUFFER_SIZE = 4 * 1024;
	/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.hotnews);
	img1 = findViewById(R.id.ImageView_1);
	img2 = findViewById(R.id.ImageView_2);
	img3 = findViewById(R.id.ImageView_3);
	img4 = findViewById(R.id.ImageView_4);
	// loadBitmap blocks until the whole download finishes, so it runs on its own thread and the
	// image is set on the UI thread.
	new Thread(() -> {
		Bitmap bitmap = loadBitmap("http://www.gravatar.com/avatar/00000000000000000000000000000000?s=100&r=pg&d=http%3A%2F%2Fn2.nabble.com%2Fimages%2Favatar100.png");
		runOnUiThread(() -> img1.setImageBitmap(bitmap));
	}).start();


}

public void onClick(View v) {

}
public boolean onTouch(View v, MotionEvent event) {
	return false;
}
/**
 * Blocks the calling thread on network I/O, so it must not run on the main thread. An IOException
 * is logged and yields null, and an undecodable body also leaves null.
 */
public static Bitmap loadBitmap(String url) {
    Bitmap bitmap = null;
    InputStream in = null;
    BufferedOutputStream out = null;

    try {
        in = new BufferedInputStream(new URL(url).openStream(), IO_BUFFER_SIZE);

        final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
        out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
        copy(in, out);
        // Without the flush, up to the last 4096 buffered bytes would be missing from
        // dataStream.toByteArray() and the image would be truncated.
        out.flush();

        final byte[] data = dataStream.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();

        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,options);
    } catch (IOException e) {
        Log.e(TAG, "Could not load Bitmap from: " + url);
    } finally {
        // Runs on success and failure alike. If openStream throws, both streams are still null and
        // closeStream skips them.
        closeStream(in);
        closeStream(out);
    }

    return bitmap;
}
private static void closeStream(Closeable stream) {
    if (stream != null) {
        try {
            stream.close();
        } catch (IOException e) {
            android.util.Log.e(TAG, "Could not close stream", e);
        }
    }
}
private static void copy(InputStream in, OutputStream out) throws IOException{
	byte[] b = new byte[IO_BUFFER_SIZE];
    int read;
    // read returns -1 at end of stream, and only the count actually read is written, so a short
    // final chunk is not padded.
    while ((read = in.read(b)) != -1) {
        out.write(b, 0, read);
    }
}
}
