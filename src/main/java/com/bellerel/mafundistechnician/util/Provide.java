package com.bellerel.mafundistechnician.util;

import android.support.v4.content.FileProvider;

/**
 * This class for File provide the authority
 *
 */
public class Provide extends FileProvider {
}
