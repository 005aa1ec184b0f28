/*
 * Static setters that store a MemberDataSource and a ResponseParser in
 * BoardingContactDetailsActivity's memberDataSource and parseJson fields, overwriting whatever
 * those fields held.
 */
package com.zalverel.patient.ui.activities;

import app.data.MemberDataSource;
import app.json.ResponseParser;

public final class BoardingContactDetailsFields {
  public static void injectPrimaryField(BoardingContactDetailsActivity target,
      MemberDataSource memberDataSource) {
    target.memberDataSource = memberDataSource;
  }

  public static void injectSecondaryField(BoardingContactDetailsActivity target,
      ResponseParser parseJson) {
    target.parseJson = parseJson;
  }
}
