package app.handlers;

/// ad listener that ignores failed ad requests
public final class EmptyAdListener extends o3.c_2 {

    /**
     * No logging or retry; a failed request is dropped without notice.
     */
    @Override
    public final void b(o3.i_2 adError) {
    }
}
