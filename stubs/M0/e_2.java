package M0; public class e_2 {}
