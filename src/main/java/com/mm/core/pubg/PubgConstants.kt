/*
 * Builds the locations the storage access framework uses to reach the game's config folder on
 * shared storage; getPkgDocId puts the package name into that path.
 */
package com.mm.core.pubg

object PubgConstants {

    /** The system's document provider of shared storage. */
    const val DOCUMENT_AUTHORITY = "com.android.externalstorage.documents"

    /** The document id of the folder that holds the game's config files. */
    fun getPkgDocId(pkg: String) =
        "primary:Android/data/$pkg/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android"
}
