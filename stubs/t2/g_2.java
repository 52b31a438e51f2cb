package t2; public class g_2 {}
