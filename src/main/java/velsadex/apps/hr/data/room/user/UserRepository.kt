package velsadex.apps.hr.data.room.user

import androidx.lifecycle.LiveData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import velsadex.apps.hr.data.Session

class UserRepository(private val userDao: UserDao, private val session: Session) {

    /**
     * The stored user; null while no one is logged in.
     */
    val user: LiveData<User?> = userDao.getUser()

    /**
     * The user is kept as the single row with idUser 1, so each insert replaces the previous one.
     */
    fun insert(user: User) = GlobalScope.launch {
        // copy leaves the caller's User unchanged. Only the stored row gets idUser 1.
        userDao.insert(user.copy(idUser = 1))
    }
}
