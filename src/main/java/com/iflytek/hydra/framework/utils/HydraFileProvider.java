package com.iflytek.hydra.framework.utils;

import androidx.core.content.FileProvider;

/**
 * The file provider whose authority is the app's package name: the plugins share local files
 * (camera output, files to open) as content Uris of that authority. Declared in the manifest.
 */
public class HydraFileProvider extends FileProvider {
}
