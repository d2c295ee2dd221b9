package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members, so everything comes from AppCompatActivity.
 */
public abstract class AbstractHolderBase extends AppCompatActivity {}
