/*
 * Lets the user change their name and profile picture, then uploads both, with the stored user id,
 * as one multipart request. The name and current image URL are prefilled from intent extras, and
 * the user id comes from preferences. Tapping the image opens a bottom sheet offering camera or
 * gallery; the result comes back through onActivityResult and is kept in selectedBitmap. Saving
 * requires a non-empty name and a chosen bitmap. It disables the button, writes the bitmap to a
 * cache JPEG and sends it, and the network callbacks re-enable the button.
 */
package com.solrinex.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.profile.model.ProfileResponse;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity {

    private EditText etName;
    private ImageView imgProfile;
    private Button btnSave;
    /**
     * Request codes let onActivityResult tell gallery picks from camera captures.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    /**
     * Stays null until the user picks or captures an image. The image loaded from the URL does not
     * count as a selection.
     */
    private Bitmap selectedBitmap = null;
    private ApiService apiService;
    /**
     * Filled from preferences in onCreate. An empty value makes updateProfile stop before any
     * upload.
     */
    private String userId = "";
    private Context context;

    private static final int TAKE_PHOTO_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        context = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        etName = findViewById(R.id.etName);
        imgProfile = findViewById(R.id.imgProfile);
        btnSave = findViewById(R.id.btnSave);

        String receivedName = getIntent().getStringExtra("user_name");
        userId = PrefConnect.readString(context, "user_id", "");
        String profileImageUrl = getIntent().getStringExtra("profile_image_url");

        if (receivedName != null) {
            etName.setText(receivedName);
        }

        if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
            // The image shown here only sets the view; it does not set selectedBitmap, so saving
            // still needs a new pick.
            Glide.with(this).load(profileImageUrl).placeholder(R.drawable.profile_image1).into(imgProfile);
        }

        apiService = RetrofitClient.getClient().create(ApiService.class);


        imgProfile.setOnClickListener(v -> showImageSourceBottomSheet());

        // The name is checked before the image, so only the first missing input is reported.
        btnSave.setOnClickListener(v -> {
            String newName = etName.getText().toString().trim();
            if (newName.isEmpty()) {
                Toast.makeText(this, "Please enter a name", Toast.LENGTH_SHORT).show();
            } else if (selectedBitmap == null) {
                Toast.makeText(this, "Please select a profile image", Toast.LENGTH_SHORT).show();
            } else {
                // Disabled so a second tap cannot start another upload while one is in flight.
                btnSave.setEnabled(false);
                updateProfile(newName, selectedBitmap);
            }
        });
    }

    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or capture leaves any earlier selection unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST && data != null) {
                Uri imageUri = data.getData();
                try {
                    // Decodes the full-size image from the content URI returned by the picker.
                    selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    imgProfile.setImageBitmap(selectedBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == TAKE_PHOTO_REQUEST && data != null) {
                // Without an output URI, the camera returns only a small thumbnail bitmap in the
                // "data" extra, and that thumbnail is what gets uploaded.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                selectedBitmap = photo;
                imgProfile.setImageBitmap(photo);
            }
        }
    }



    private void updateProfile(String newName, Bitmap profileBitmap) {
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(this, "User ID is missing", Toast.LENGTH_SHORT).show();
            return;
        }

        // Save Bitmap to File
        try {
            // A fixed file name in the cache directory, overwritten on every save.
            File file = new File(getCacheDir(), "profile.jpg");
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 90; the stream is flushed and closed before the file is wrapped for
            // upload.
            profileBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();

            // Create Multipart Request
            RequestBody userIdPart = RequestBody.create(MediaType.parse("text/plain"), userId);
            RequestBody namePart = RequestBody.create(MediaType.parse("text/plain"), newName);
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            // The server receives the image under the form field "profileImage".
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("profileImage", file.getName(), imageBody);

            // API Call
            Call<ProfileResponse> call = apiService.updateProfile(userIdPart, namePart, imagePart);

            // Retrofit on Android delivers these callbacks on the main thread, so touching views
            // and showing toasts here is allowed.
            call.enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Log.d("API_RESPONSE", "Success: " + new Gson().toJson(response.body()));
                        Toast.makeText(EditProfileActivity.this, "Profile Updated!", Toast.LENGTH_SHORT).show();
                        finish();
                        btnSave.setEnabled(true);
                    } else {
                        try {
                            // Logs the raw error body; reading it can throw, which the catch below
                            // turns into a log line.
                            Log.e("API_RESPONSE", "Error Body: " + response.errorBody().string());
                        } catch (Exception e) {
                            Log.e("API_RESPONSE", "Parsing error: " + e.getMessage());
                        }
                        btnSave.setEnabled(true);
                        Toast.makeText(EditProfileActivity.this, "Update Failed!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                    Log.e("API_FAILURE", "Throwable: " + t.getMessage());
                    btnSave.setEnabled(true);
                    Toast.makeText(EditProfileActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (IOException e) {
            Log.e("FILE_ERROR", "Error writing image file: " + e.getMessage());
            Toast.makeText(this, "Failed to process image", Toast.LENGTH_SHORT).show();
        }
    }

    private void showImageSourceBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_image_picker, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView title = bottomSheetView.findViewById(R.id.textTitle);
        LinearLayout optionCamera = bottomSheetView.findViewById(R.id.optionCamera);
        LinearLayout optionGallery = bottomSheetView.findViewById(R.id.optionGallery);
        TextView optionCancel = bottomSheetView.findViewById(R.id.optionCancel);

        // Set title text with color
        title.setText(Html.fromHtml("<font color='#F01F45'><b>Select Profile Image</b></font>"));

        optionCamera.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            openCamera();
        });

        optionGallery.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            openGallery();
        });

        optionCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Starts the camera only if some app can handle the capture intent, avoiding an
        // ActivityNotFoundException.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST);
        } else {
            Toast.makeText(this, "No camera available", Toast.LENGTH_SHORT).show();
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }



}
