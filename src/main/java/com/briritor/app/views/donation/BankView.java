/*
 * Callback contract for a screen that receives either a bank account list or a failure message.
 */
package com.briritor.app.views.donation;

import com.briritor.app.data.network.BankAccount;

import java.util.List;

public interface BankView {
    void onGetBankList(List<BankAccount> bankAccountList);
    void onFailed(String message);
}
