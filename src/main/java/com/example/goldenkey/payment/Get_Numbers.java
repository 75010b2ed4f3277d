/*
 * Callback that passes a chosen month and year as strings.
 */
package com.example.goldenkey.payment;

public interface Get_Numbers {
    public void get_month(String month);
    public void get_year(String year);
}
