package app.dialogs;

public interface FragmentInjectorEight {
    void injectEight(RelationshipSheet fragment);
}
