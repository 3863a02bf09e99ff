package repositories

interface AuthRepository
