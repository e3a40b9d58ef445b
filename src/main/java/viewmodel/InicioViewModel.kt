package viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of the home screen; it holds no data yet.
 */
class InicioViewModel : ViewModel()
