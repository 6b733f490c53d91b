package com.zenderio.photoframe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Values and helpers shared by the screens: the saved-images folder, the last saved file and the
 * texts that go with a share.
 */
public class Utility {
    /** Folder under the external storage directory that the editors save into. */
    public static String Edit_Folder_name = "PhotoFrame";
    /** Absolute path of the last saved image; the share screen attaches it. */
    public static String shareurl;
    /** Store link that share texts put before the package name. */
    public static String package_name = "https://play.google.com/store/apps/details?id=";
    public static String app_name = "Photo Frame";
    /** Saved images for the My Creation grid; MyCreation keeps a list of its own. */
    public static ArrayList<String> imageUris = new ArrayList<>();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void listAllImages(final File f) {
        listAllImages(f, imageUris);
    }

    /**
     * Appends the images in f to imageUris without clearing it, oldest first: the saved names are
     * time stamps, so their order is the order they were saved in.
     */
    public static void listAllImages(final File f, ArrayList<String> imageUris) {
        // listFiles returns null when the folder is missing or unreadable. Only direct children
        // are scanned.
        File[] imageFiles = f.listFiles();
        if (imageFiles != null) {
            Arrays.sort(imageFiles);
            for (int i = 0; i < imageFiles.length; i++) {
                String path = imageFiles[i].toString();

                File file = imageFiles[i];
                Log.d(file.length() + "", file.length() + "");
                // files of 1 KB or less are treated as broken images
                if (file.length() > 1024L) {
                    // The extension test matches anywhere in the path, not only at its end.
                    if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg") && file.toString().contains("aviary")) {
                        imageUris.add(path);
                    }
                } else {
                    Log.i("Invalid Image", "Delete Image");
                }

                System.out.println(path);
            }
        } else {
            System.out.println("NO file found with keyword Aviary");
        }
    }
}
