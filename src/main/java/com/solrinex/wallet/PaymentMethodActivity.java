package com.solrinex.wallet;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solrinex.R;
import com.solrinex.home.PrefConnect;
import com.solrinex.retrofit.ApiService;
import com.solrinex.retrofit.RetrofitClient;
import com.solrinex.wallet.model.RechargeResponse;
import com.solrinex.wallet.model.UpiResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentMethodActivity extends AppCompatActivity {
    /**
     * Ties the startActivityForResult call in payWithUpi to the matching branch in
     * onActivityResult; results with any other request code are ignored there.
     */
    private static final int UPI_PAYMENT_REQUEST_CODE = 1;
    TextView tvAmount;
    TextView tvUpiName;
    TextView tvUpiId;
    ImageView ivQr;

    /**
     * Raw text of the "amount" extra, kept as typed: it is shown, validated, put in the UPI link
     * and sent in the recharge request unchanged, so "100.50" goes out as "100.50".
     */
    String amount;
    /**
     * Filled from the "user_id" extra, but the upload reads its own user id from preferences
     * instead.
     */
    String userId;
    ImageView ivBack;

    Button btnUpiPay;


    /**
     * Preview view of the most recently shown bottom sheet; it stays null until a sheet has been
     * opened, which is why the gallery callback checks it before drawing.
     */
    ImageView imageUploaded;
    /**
     * Last picked image. It survives closing and reopening the sheet and is not cleared after an
     * upload, so a later notify can send an earlier pick without picking again.
     */
    private Uri selectedImageUri;
    /**
     * Must be registered during onCreate, because the activity-result API requires registration
     * before the activity is started.
     */
    private ActivityResultLauncher<Intent> galleryLauncher;



    /**
     * Built in onCreate; the fetch and the upload each create their own ApiService instead of
     * using this one.
     */
    private ApiService apiService;
    TextView tvOrderNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        getSupportActionBar().hide();
        apiService = RetrofitClient.getClient().create(ApiService.class);
        // ids
        tvAmount = findViewById(R.id.tvAmount);
        tvOrderNo = findViewById(R.id.tvOrderNo);
        tvUpiName = findViewById(R.id.tvUpiName);
        tvUpiId = findViewById(R.id.tvUpiId);
        ivQr = findViewById(R.id.ivQr);
        btnUpiPay = findViewById(R.id.btnUpiPay);

        ImageView ivCopyUPI = findViewById(R.id.ivCopyUPI);
        ImageView ivCopyname = findViewById(R.id.ivCopyname);


        // Get passed values
        amount = getIntent().getStringExtra("amount");
        userId = getIntent().getStringExtra("user_id");


        // Runs asynchronously, so the name, id and QR views keep their layout contents until the
        // reply arrives, and copy or pay clicks made before then use that text.
        fetchUpiDetails();

        Button btnUploadProof = findViewById(R.id.uploadProofButton);
        btnUploadProof.setOnClickListener(v -> {
            showUploadBottomSheet();
        });

        tvAmount.setText("₹" + amount);
        //       set order no
        tvOrderNo.setText("Order No. " + generateOrderNo());

        // A single clipboard reference is captured by both copy listeners below.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);


        // btn click events

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> {
            finish();
        });

//copy UPI id and name

        ivCopyUPI.setOnClickListener(v -> {
            // Copies the trimmed text the view holds at click time, so before the fetch answers it
            // copies whatever the layout placed there.
            String upi = tvUpiId.getText().toString().trim();
            ClipData clip = ClipData.newPlainText("UPI ID", upi);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "UPI ID copied to clipboard", Toast.LENGTH_SHORT).show();
        });

        ivCopyname.setOnClickListener(v -> {
            String name = tvUpiName.getText().toString().trim();
            ClipData clip = ClipData.newPlainText("Account Name", name);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Name copied to clipboard", Toast.LENGTH_SHORT).show();
        });

        // The id and name are read from the views at click time, so the link carries whatever the
        // fetch has placed in them.
        btnUpiPay.setOnClickListener(v -> payWithUpi(tvUpiId.getText().toString().trim(),
                tvUpiName.getText().toString().trim(), amount));


        // A non-numeric amount such as "abc" shows "Invalid amount", and "0" or "-5" shows the
        // zero message. Either one closes the screen, so the user is back on the wallet with the
        // message; the gallery launcher and QR preview listener below serve only an amount above zero.
        try {
            double parsedAmount = Double.parseDouble(amount);
            if (parsedAmount <= 0) {
                Toast.makeText(this, "Amount must be greater than zero", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid amount", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK with an Intent counts; cancelling the picker leaves the
                    // previous selectedImageUri as it was.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        selectedImageUri = result.getData().getData();

                        if (imageUploaded != null && selectedImageUri != null) {
                            imageUploaded.setImageURI(selectedImageUri);            // Set image
                            imageUploaded.setVisibility(View.VISIBLE);              // Make it visible
                        }

                        // Show a Toast with the selected image URI
                        Toast.makeText(this, "Image selected: " + selectedImageUri, Toast.LENGTH_SHORT).show();
                    }
                }
        );



        // Reuses ivQr's current drawable instead of reloading, so if the QR has not loaded yet the
        // dialog shows whatever ivQr holds.
        ivQr.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.dialog_qr_full_image);

            ImageView fullImageView = dialog.findViewById(R.id.fullImageView);
            TextView qrInstructionText = dialog.findViewById(R.id.qrInstructionText);
            TextView qrtitleText = dialog.findViewById(R.id.qrtitleText);

            // Show the same image as in ivQr
            fullImageView.setImageDrawable(ivQr.getDrawable());

            qrInstructionText.setVisibility(View.VISIBLE);
            qrtitleText.setVisibility(View.VISIBLE);
            // Close dialog on clicking the image
            fullImageView.setOnClickListener(view -> dialog.dismiss());

            dialog.show();
        });

    }


    private String generateOrderNo(){

        // Two calls within the same millisecond return the same number.
        return String.valueOf(System.currentTimeMillis());

    }


    private void fetchUpiDetails() {
        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Call<UpiResponse> call = apiService.getUpiDetails();

        call.enqueue(new Callback<UpiResponse>() {
            @Override
            public void onResponse(Call<UpiResponse> call, Response<UpiResponse> response) {
                // A non-2xx reply or an empty body gives the failure toast and leaves the views
                // unchanged; network and parsing errors arrive in onFailure instead.
                if (response.isSuccessful() && response.body() != null) {
                    UpiResponse data = response.body();

                    tvUpiName.setText(data.getName());
                    tvUpiId.setText(data.getUpiId());

                    // Glide refuses a load for a destroyed activity, so a reply that comes after
                    // the user left the screen loads no QR.
                    if (!isDestroyed()) {
                        Glide.with(PaymentMethodActivity.this)
                                .load(data.getUpi_qr_code())
                                .into(ivQr);
                    }
                } else {
                    Toast.makeText(PaymentMethodActivity.this, "Failed to load UPI details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpiResponse> call, Throwable t) {
                Toast.makeText(PaymentMethodActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    private void payWithUpi(String upiId, String name, String amount) {
        // Validate amount is greater than zero
        try {
            // Checked again here because this runs from a button click, separately from the guard
            // in onCreate.
            double parsedAmount = Double.parseDouble(amount);
            if (parsedAmount <= 0) {
                Toast.makeText(this, "Amount must be greater than zero", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid amount", Toast.LENGTH_SHORT).show();
            return;
        }

        String uri = new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("tid", UUID.randomUUID().toString())
                .appendQueryParameter("tr", "TXN" + System.currentTimeMillis())
                .appendQueryParameter("tn", "Payment for deposit")
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build()
                .toString();


        Intent upiIntent = new Intent(Intent.ACTION_VIEW);
        upiIntent.setData(Uri.parse(uri));

        // The chooser lets the user pick among the installed UPI apps on every tap.
        Intent chooser = Intent.createChooser(upiIntent, "Pay with UPI");

        if (upiIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(chooser, UPI_PAYMENT_REQUEST_CODE);
        } else {
            Toast.makeText(this, "No UPI app found", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == UPI_PAYMENT_REQUEST_CODE) {
            // When data is null or carries neither a "response" extra nor a data string, the
            // handler gets "nothing", which has no status key and so ends in the
            // failed-or-cancelled toast.
            String response = "nothing";

            if (data != null) {
                // The "response" extra is preferred; the data URI string is only the fallback.
                if (data.getStringExtra("response") != null) {
                    response = data.getStringExtra("response");
                } else if (data.getDataString() != null) {
                    response = data.getDataString();
                }
            } else {
                Log.d("UPI", "Data is null (user probably cancelled or app failed)");
            }

            Log.d("UPI", "Final UPI Response: " + response);
            Toast.makeText(this, "UPI Result: " + response, Toast.LENGTH_LONG).show();

          handleUpiPaymentResponse(response);
        }
    }

    private void handleUpiPaymentResponse(String response) {
        // A null reply skips parsing and shows the cancelled message at once.
        if (response == null) {
            Toast.makeText(this, "Payment cancelled or failed", Toast.LENGTH_SHORT).show();
            return;
        }

        String status = "";
        String approvalRefNo = "";

        // Split based on &
        String[] responseParams = response.split("&");

        for (String param : responseParams) {
            // Splits on every "=" but uses only the first two pieces, so "a=b=c" yields the value
            // "b".
            String[] keyValue = param.split("=");
            // A piece without "=", such as "nothing", gives length 1 and is skipped.
            if (keyValue.length >= 2) {
                if (keyValue[0].toLowerCase().equals("status")) {
                    status = keyValue[1].toLowerCase();
                } else if (keyValue[0].toLowerCase().equals("txnref") || keyValue[0].toLowerCase().equals("approvalrefno")) {
                    approvalRefNo = keyValue[1];
                }
            }
        }

        // Status was lower-cased, so "SUCCESS" and "Success" both match; "submitted" is reported
        // as pending, and anything else, including an empty status, counts as failed. This path
        // only shows toasts and sends nothing to the server.
        if (status.equals("success")) {
            Toast.makeText(this, "Transaction successful. Ref: " + approvalRefNo, Toast.LENGTH_LONG).show();
        } else if ("submitted".equals(status)) {
            Toast.makeText(this, "Transaction submitted. Awaiting confirmation.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Transaction failed or cancelled", Toast.LENGTH_SHORT).show();
        }
    }


    private void showUploadBottomSheet() {
        // Every call builds a new sheet with fresh fields, so the name and transaction id are not
        // kept between openings.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_upload_proof, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView tvAmount = bottomSheetView.findViewById(R.id.tvAmount);
        EditText etName = bottomSheetView.findViewById(R.id.etAccountHolderName);
        EditText etId = bottomSheetView.findViewById(R.id.etTransactionId);
        Button btnUpload = bottomSheetView.findViewById(R.id.btnUploadProof);
        Button btnNotify = bottomSheetView.findViewById(R.id.btnNotify);
        CheckBox checkboxConfirmation = bottomSheetView.findViewById(R.id.checkboxConfirmation);
         // Re-pointing the shared field makes later gallery results preview in this sheet's image
         // view.
         imageUploaded = bottomSheetView.findViewById(R.id.imageUploaded);


        // The button starts dimmed; the click handler below still refuses until the box is
        // checked.
        btnNotify.setEnabled(true);
        btnNotify.setAlpha(0.5f);

        tvAmount.setText("₹" + amount);

        // Pick image
        btnUpload.setOnClickListener(v -> {
            // The picked image comes back through galleryLauncher's callback registered in
            // onCreate, not through this listener.
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            galleryLauncher.launch(intent);
        });

        // Enable/disable button based on checkbox
        checkboxConfirmation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btnNotify.setEnabled(isChecked);
            btnNotify.setAlpha(isChecked ? 1f : 0.5f);
        });

        // Notify button click
        btnNotify.setOnClickListener(v -> {
            // Needed because the button is clickable from the start, before the checkbox listener
            // has run.
            if (!checkboxConfirmation.isChecked()) {
                Toast.makeText(this, "Please confirm by checking the box first", Toast.LENGTH_SHORT).show();
                return;
            }

            String name = etName.getText().toString().trim();
            String transactionId = etId.getText().toString().trim();

            // The name is checked first and each branch returns, so only the first missing field
            // is flagged on each tap.
            if (name.isEmpty()) {
                if (name.isEmpty()) etName.setError("Name is required");
                return;
            }
            if (transactionId.isEmpty()) {
                if (transactionId.isEmpty()) etId.setError("Transaction ID is required");
                return;
            }

            // Check if image is uploaded
            if (selectedImageUri == null) {
                Toast.makeText(this, "Please upload a screenshot of your payment", Toast.LENGTH_SHORT).show();
                return;
            }

            // The toast and the dismiss happen before the request is sent; the server's answer
            // shows in its own toast later.
            Toast.makeText(this, "Notification sent to merchant", Toast.LENGTH_SHORT).show();
            bottomSheetDialog.dismiss();

            // API call
            submitRechargeRequest(name, amount, transactionId, bottomSheetDialog);
        });

        bottomSheetDialog.show();
    }



    private void submitRechargeRequest(String name, String amount, String transactionId, BottomSheetDialog bottomSheetDialog) {

        // Reads the user id from preferences rather than the userId field set from the intent.
        String userId = PrefConnect.readString(getApplicationContext(), "user_id", "");

        if (selectedImageUri == null) {
            Toast.makeText(this, "Please select a screenshot image", Toast.LENGTH_SHORT).show();
            return;
        }

        // The content URI is copied to a real file because the image part below is built from a
        // File.
        File file = createTempFileFromUri(this, selectedImageUri);

        Log.d("REQUEST_INFO", "UserId: " + selectedImageUri);
        if (file == null || !file.exists()) {
            Toast.makeText(this, "Selected image file not found", Toast.LENGTH_SHORT).show();
            return;
        }

        // Prepare RequestBodies
        RequestBody userIdBody = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody amountBody = RequestBody.create(MediaType.parse("text/plain"), amount);
        RequestBody transactionIdBody = RequestBody.create(MediaType.parse("text/plain"), transactionId);

        // Generic RequestBody for any image
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData(
                "payment_proof", file.getName(), requestFile);


            Log.d("REQUEST_INFO", "UserId: " + userId);
            Log.d("REQUEST_INFO", "Name: " + name);
            Log.d("REQUEST_INFO", "Amount: " + amount);
            Log.d("REQUEST_INFO", "TransactionId: " + transactionId);
            Log.d("REQUEST_INFO", "File path: " + file.getAbsolutePath());
            Log.d("REQUEST_INFO", "File path: " + file.getAbsolutePath());

        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        Log.d("IMAGE_URI", "Selected URI: " + imagePart);
                Call<RechargeResponse> call = apiService.submitRechargeRequest(
                        userIdBody, nameBody, amountBody, transactionIdBody, imagePart
                );

                // Retrofit runs the call off the main thread and, on Android, delivers these
                // callbacks on the main thread, so touching views and toasts here is allowed.
                call.enqueue(new Callback<RechargeResponse>() {
                    @Override
                    public void onResponse(Call<RechargeResponse> call, Response<RechargeResponse> response) {
                        file.delete(); // the cache copy is needed only for the upload
                        if (response.isSuccessful() && response.body() != null) {
                            Toast.makeText(PaymentMethodActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            bottomSheetDialog.dismiss();
                        } else {
                            Toast.makeText(PaymentMethodActivity.this, "Failed to notify", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RechargeResponse> call, Throwable t) {
                        // The cache copy is removed on failure as well, so neither outcome leaves
                        // it behind.
                        file.delete();
                        Toast.makeText(PaymentMethodActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * Copies the URI's stream into a new cache file named "upload_<millis>.jpg" in 1 KB chunks.
     * The .jpg name is fixed whatever the image type, each call creates another file (deleted once
     * its upload has answered), and an IOException returns null.
     */
    private File createTempFileFromUri(Context context, Uri uri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);

            String fileName = "upload_" + System.currentTimeMillis() + ".jpg";
            File tempFile = new File(context.getCacheDir(), fileName);

            FileOutputStream outputStream = new FileOutputStream(tempFile);

            byte[] buffer = new byte[1024];
            int bytesRead;
            // The last read may fill only part of the buffer, so only bytesRead bytes are written;
            // a 2500-byte image is read as 1024, 1024 and 452.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.close();
            inputStream.close();

            return tempFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }



}
