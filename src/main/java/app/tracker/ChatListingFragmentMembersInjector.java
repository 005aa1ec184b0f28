package app.tracker;

import dao.ChatDao;

/**
 * Writes ChatListingFragment's injected fields straight into the instance; each call replaces the value.
 */
public final class ChatListingFragmentMembersInjector {

  public static void injectAppDao(ChatListingFragment instance, ChatDao appDao) {
    instance.appDao = appDao;
  }
}
