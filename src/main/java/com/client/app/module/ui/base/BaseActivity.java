package com.client.app.module.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set their own content view (the risk warning screen).
 */
public class BaseActivity extends AppCompatActivity {
}
