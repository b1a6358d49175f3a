#!/bin/sh
# Starts MariaDB and Redis on this machine when they are not running, and creates the local
# database, its user and tables (src/main/resources/db/mysql.sql).
set -e
cd "$(dirname "$0")/.."
mysqladmin ping >/dev/null 2>&1 || (service mariadb start || service mysql start) >/dev/null
redis-cli ping >/dev/null 2>&1 || service redis-server start >/dev/null || redis-server --daemonize yes >/dev/null
mysql -e "CREATE DATABASE IF NOT EXISTS dongguashan DEFAULT CHARACTER SET utf8mb4;
  CREATE USER IF NOT EXISTS 'dongguashan'@'localhost' IDENTIFIED BY 'dongguashan';
  CREATE USER IF NOT EXISTS 'dongguashan'@'127.0.0.1' IDENTIFIED BY 'dongguashan';
  GRANT ALL ON dongguashan.* TO 'dongguashan'@'localhost';
  GRANT ALL ON dongguashan.* TO 'dongguashan'@'127.0.0.1';"
mysql dongguashan < src/main/resources/db/mysql.sql
