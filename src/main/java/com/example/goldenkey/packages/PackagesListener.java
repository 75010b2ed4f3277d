/*
 * Lets a package list adapter report the package the user picked.
 */
package com.example.goldenkey.packages;

import com.example.goldenkey.models.PackagesResponse;

public interface PackagesListener {

    void getpackage(PackagesResponse.PackagesModel packageModel);
}
