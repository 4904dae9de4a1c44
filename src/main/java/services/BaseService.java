package services;

import android.app.Service;

/**
 * Base of the app's own services.
 */
public abstract class BaseService extends Service {
}
