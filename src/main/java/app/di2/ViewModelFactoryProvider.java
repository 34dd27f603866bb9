package app.di2;

public final class ViewModelFactoryProvider implements l7.c_2 {
    @Override
    public final Object get() {
        // Returns a new instance on every call; nothing is cached.
        return new i7.d_2();
    }
}
