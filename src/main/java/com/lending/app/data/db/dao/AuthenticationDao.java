/*
 * Declares the reads, write and clear for the stored sign-in row, with both a blocking and an
 * RxJava read.
 */
package com.lending.app.data.db.dao;

import java.util.List;

import app.model.Authentication;

import io.reactivex.Single;

/**
 * The signed-in account kept in the authentications table: at most one row, replaced on each
 * sign-in and cleared on sign-out.
 */
public interface AuthenticationDao {

    /** The stored account, or null when nobody is signed in. */
    Authentication getAuth();

    /** Every stored row; an empty list means signed out. */
    Single<List<Authentication>> getAuthAsync();

    /** Stores the account, replacing a row with the same uuid. */
    void insert(Authentication authentication);

    /**
     * Deletes every row in the table, which leaves nobody signed in.
     */
    void clearAuth();
}
