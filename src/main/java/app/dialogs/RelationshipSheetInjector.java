/*
 * RelationshipSheetBase.inject casts its generated component to this and calls injectEight once.
 */
package app.dialogs;

public interface RelationshipSheetInjector {
    void injectEight(RelationshipSheet fragment);
}
