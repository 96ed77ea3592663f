package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import t3.b_2;

/**
 * Initialization callback passed to MobileAds.a. It intentionally does nothing.
 */
public final class EmptyAdListener implements b_2 {
    @Override
    public final void a() {
    }
}
