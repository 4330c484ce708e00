package com.bellerel.mafundistechnician.view.adapter;

/**
 * The adapter JobdetailsFragment keeps a field for; that screen never creates one.
 */
public class DetailsJobAdapter {
}
